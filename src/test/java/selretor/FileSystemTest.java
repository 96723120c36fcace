/*
 * Checks the read and write methods of FileSystem against a temporary folder registered as the
 * emulator's file system root, with a "c:" subfolder as the drive that every test reads and
 * writes. Registration runs once before all tests, and each test checks results both through the
 * methods and directly on disk.
 */
package selretor;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

public class FileSystemTest
{
    /**
     * Shared with onDisk so tests can inspect the real file that a method touched.
     */
    static File drive;
    FileSystem fs = new FileSystem();

    @BeforeClass
    public static void register() throws Exception
    {
        File root = Files.createTempDirectory("phone").toFile();
        drive = new File(root, "c:");
        drive.mkdir();
        // Registering the root here lets names given to FileSystem resolve under this temporary
        // folder, as the on-disk checks assume.
        new org.microemu.cldc.file.FileSystem().registerImplementation(
                Collections.singletonMap("fsRoot", root.getPath()));
    }

    static byte[] onDisk(String name) throws Exception
    {
        return Files.readAllBytes(new File(drive, name).toPath());
    }

    @Test
    public void readsFileBytesNullForMissingEmptyForEmpty() throws Exception
    {
        // Written straight to disk so that reads are checked without relying on the write methods.
        Files.write(new File(drive, "r.txt").toPath(), "abc".getBytes());
        assertArrayEquals("abc".getBytes(), fs.ReadRms("r.txt"));
        assertArrayEquals("abc".getBytes(), fs.ReadSiemens("r.txt"));
        assertArrayEquals("abc".getBytes(), fs.ReadJsr75("r.txt"));
        assertArrayEquals("abc".getBytes(), fs.ReadSymbian("r.txt"));
        // A missing file yields null, while the empty file below yields a zero-length array.
        assertNull(fs.ReadJsr75("missing.txt"));
        new File(drive, "empty.txt").createNewFile();
        assertEquals(0, fs.ReadJsr75("empty.txt").length);
    }

    @Test
    public void writesCreateAndReplaceFile() throws Exception
    {
        assertTrue(fs.WriteRms("w1.txt", "rms".getBytes()));
        assertTrue(fs.WriteSiemens("w2.txt", "siemens".getBytes()));
        assertTrue(fs.WriteJsr75("w3.txt", "jsr75".getBytes()));
        assertTrue(fs.WriteSymbian("w4.txt", "symbian".getBytes()));
        assertArrayEquals("rms".getBytes(), onDisk("w1.txt"));
        assertArrayEquals("siemens".getBytes(), onDisk("w2.txt"));
        assertArrayEquals("jsr75".getBytes(), onDisk("w3.txt"));
        assertArrayEquals("symbian".getBytes(), onDisk("w4.txt"));
        // The content that was on disk is "siemens", so getting back exactly "new" shows that
        // replacing truncates the file.
        assertTrue(fs.WriteJsr75("w2.txt", "new".getBytes()));
        assertArrayEquals("new".getBytes(), onDisk("w2.txt"));
    }

    @Test
    public void writeIntoMissingFolderFails()
    {
        // No nodir folder exists under the drive, so the write reports false instead of throwing.
        assertFalse(fs.WriteJsr75("nodir/x.txt", "x".getBytes()));
    }
}
