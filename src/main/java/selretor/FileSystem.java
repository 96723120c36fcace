package selretor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

/**
 * Чтение и запись файлов; все варианты работают через JSR-75 и корень rootJsr75.
 **/

public class FileSystem
{
    FileSystem()
    {
    }    
	/**
	 * Sizes the buffer from fileSize and fills it with readFully, so the result is exactly the
	 * file's length; an empty file yields a zero-length array, not null.
	 */
	byte[] ReadRms(String s)
    {
        FileConnection fc = null;
		DataInputStream is = null;
        try 
        {
			fc = (FileConnection) Connector.open("file:///"+rootJsr75+"/"+s);
			// Returning here still runs the finally block, so the connection opened above is
			// closed.
			if(fc.exists()==false) return null;
			is = fc.openDataInputStream();
			// fileSize is a long, and the cast assumes the file fits in an int-sized array.
			byte d[] = new byte[(int)fc.fileSize()];
			// If the file is shorter than fileSize reported, readFully throws EOFException, which
			// is an IOException, so the method prints it and returns null.
			is.readFully(d);
            is.close();
			fc.close(); 
			return d;
        }
        catch (IOException ex) {System.out.println(ex);}
        finally {try {if(is!=null) is.close(); if(fc!=null) fc.close();} catch (IOException e) {}}
        // Reached only after an IOException was caught and printed.
        return null;				
    } 
	/**
	 * Same steps and results as ReadRms.
	 */
	byte[] ReadSiemens(String s)
    {
        FileConnection fc = null;
		DataInputStream is = null;
        try 
        {
			fc = (FileConnection) Connector.open("file:///"+rootJsr75+"/"+s);
			if(fc.exists()==false) return null;
			is = fc.openDataInputStream();
			byte d[] = new byte[(int)fc.fileSize()];
			is.readFully(d);
            is.close();
			fc.close(); 
			return d;
        }
        catch (IOException ex) {System.out.println(ex);}
        finally {try {if(is!=null) is.close(); if(fc!=null) fc.close();} catch (IOException e) {}}
        return null;				
    }
	/**
	 * Same steps and results as ReadRms.
	 */
	byte[] ReadJsr75(String s)
    {
        FileConnection fc = null;
		DataInputStream is = null;
        try 
        {
			fc = (FileConnection) Connector.open("file:///"+rootJsr75+"/"+s);
			if(fc.exists()==false) return null;
			is = fc.openDataInputStream();
			byte d[] = new byte[(int)fc.fileSize()];
			is.readFully(d);
            is.close();
			fc.close(); 
			return d;
        }
        catch (IOException ex) {System.out.println(ex);}
        finally {try {if(is!=null) is.close(); if(fc!=null) fc.close();} catch (IOException e) {}}
        return null;				
    }
	/**
	 * Same steps and results as ReadRms.
	 */
	byte[] ReadSymbian(String s)
    {
        FileConnection fc = null;
		DataInputStream is = null;
        try 
        {
			fc = (FileConnection) Connector.open("file:///"+rootJsr75+"/"+s);
			if(fc.exists()==false) return null;
			is = fc.openDataInputStream();
			byte d[] = new byte[(int)fc.fileSize()];
			is.readFully(d);
            is.close();
			fc.close(); 
			return d;
        }
        catch (IOException ex) {System.out.println(ex);}
        finally {try {if(is!=null) is.close(); if(fc!=null) fc.close();} catch (IOException e) {}}
        return null;				
    }
	/**
	 * Replaces the file's whole content with d.
	 */
	boolean WriteRms(String s,byte d[])
    {
    	FileConnection fc = null;
    	DataOutputStream os = null;
        try 
        { 
			fc = (FileConnection) Connector.open("file:///"+rootJsr75+"/"+s);     
     		// Truncating an existing file to zero first keeps bytes from older, longer content
     		// from remaining past the end of d.
     		if(fc.exists()==false) {fc.create();}
     		else {fc.truncate(0);}
			os = fc.openDataOutputStream();
			// A null d throws NullPointerException, which the catch does not handle, but finally
			// still closes the stream and connection.
			os.write(d, 0, d.length);
			os.close();
			fc.close();
			return true;
        }
        catch (IOException ex) {System.out.println(ex);}	
        finally {try {if(os!=null) os.close(); if(fc!=null) fc.close();} catch (IOException e) {}}
        // False means an IOException occurred.
        return false;
    }
	/**
	 * Same steps and results as WriteRms.
	 */
	boolean WriteSiemens(String s,byte d[])
    {
    	FileConnection fc = null;
    	DataOutputStream os = null;
        try 
        { 
			fc = (FileConnection) Connector.open("file:///"+rootJsr75+"/"+s);     
     		if(fc.exists()==false) {fc.create();}
     		else {fc.truncate(0);}
			os = fc.openDataOutputStream();
			os.write(d, 0, d.length);
			os.close();
			fc.close();
			return true;
        }
        catch (IOException ex) {System.out.println(ex);}	
        finally {try {if(os!=null) os.close(); if(fc!=null) fc.close();} catch (IOException e) {}}
        return false;
    }
	/**
	 * Same steps and results as WriteRms.
	 */
	boolean WriteJsr75(String s,byte d[])
    {
    	FileConnection fc = null;
    	DataOutputStream os = null;
        try 
        { 
			fc = (FileConnection) Connector.open("file:///"+rootJsr75+"/"+s);     
     		if(fc.exists()==false) {fc.create();}
     		else {fc.truncate(0);}
			os = fc.openDataOutputStream();
			os.write(d, 0, d.length);
			os.close();
			fc.close();
			return true;
        }
        catch (IOException ex) {System.out.println(ex);}	
        finally {try {if(os!=null) os.close(); if(fc!=null) fc.close();} catch (IOException e) {}}
        return false;
    }
	/**
	 * Same steps and results as WriteRms.
	 */
	boolean WriteSymbian(String s,byte d[])
    {
    	FileConnection fc = null;
    	DataOutputStream os = null;
        try 
        { 
			fc = (FileConnection) Connector.open("file:///"+rootJsr75+"/"+s);     
     		if(fc.exists()==false) {fc.create();}
     		else {fc.truncate(0);}
			os = fc.openDataOutputStream();
			os.write(d, 0, d.length);
			os.close();
			fc.close();
			return true;
        }
        catch (IOException ex) {System.out.println(ex);}	
        finally {try {if(os!=null) os.close(); if(fc!=null) fc.close();} catch (IOException e) {}}
        return false;
    }       

	/**
	 * Root read by every method when it builds the URL, so changing it redirects all later reads
	 * and writes.
	 */
	public String rootJsr75 = "c:/";
	public String rootSiemens = "0:/";
	public String rootSymbian = "e:/";
}
