package selretor;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Example: Example FOLDER FILE [TEXT]. Plays the handset: FOLDER stands for the file system,
 * FOLDER/c: for the drive that rootJsr75 names. Writes TEXT to FILE when given, then reads FILE back.
 **/

public class Example
{
    public static void main(String[] args) throws Exception
    {
        // Reads and writes land under FOLDER/c:, so that folder must exist first.
        new File(args[0], "c:").mkdirs();
        Map<String, String> map = new HashMap<String, String>();
        map.put("fsRoot", args[0]);
        // Registration points the emulated file system at FOLDER and must precede any FileSystem
        // call.
        new org.microemu.cldc.file.FileSystem().registerImplementation(map);
        FileSystem fs = new FileSystem();
        if(args.length > 2) System.out.println(fs.WriteJsr75(args[1], args[2].getBytes("UTF-8")));
        byte d[] = fs.ReadJsr75(args[1]);
        System.out.println(d == null ? null : new String(d, "UTF-8"));
    }
}
