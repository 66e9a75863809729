package com.peldador.autorap;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Decompress {
  private String _zipFile;
  private String _location;

  /**
   * Paths are built by plain string concatenation, so location needs a trailing separator to keep
   * entries inside it.
   */
  public Decompress(String zipFile, String location) {
	_zipFile = zipFile;
	_location = location;

	_dirChecker("");
  }

	private void _dirChecker(String dir) {
	File f = new File(_location + dir);
	  
	if(!f.isDirectory()) {
	  f.mkdirs();
	}
  }

  // Rejects entry names that would escape the target directory
  private static boolean _isSafeEntryName(String name) {
	// Splits on both slash styles. Any ".." segment causes that entry to be skipped rather than
	// the whole unzip failing.
	for (String part : name.split("[/\\\\]")) {
	  if (part.equals("..")) {
		return false;
	  }
	}
	return true;
  }

  /**
   * Any exception ends the run and returns false; files written before it stay on disk.
   */
  public Boolean unzip() {

	Boolean success = true;
	FileInputStream fin = null;
	ZipInputStream zin = null;
	try  {
	  fin = new FileInputStream(_zipFile);
	  zin = new ZipInputStream(fin);
	  ZipEntry ze = null;
	  while ((ze = zin.getNextEntry()) != null) {
		Log.v("Decompress", "Unzipping " + ze.getName());

		if (!_isSafeEntryName(ze.getName())) {
			continue;
		}
	 
		if(ze.isDirectory()) {
			_dirChecker(ze.getName());
		} else {
		  byte[] buffer = new byte[1024];
		  int count;
		  File parent = new File(_location + ze.getName()).getParentFile();
		  if (parent != null && !parent.isDirectory()) {
			parent.mkdirs();
		  }
		  FileOutputStream fout = new FileOutputStream(_location + ze.getName());
		  try {

		  while ((count = zin.read(buffer)) > 0) {
		 	fout.write(buffer, 0, count); 
		  }
	 
		  zin.closeEntry();
		  } finally {
			fout.close();
		  }
		} 
	 
	  }
	  zin.close();
	} catch(Exception e) {
	  Log.e("Decompress", "unzip", e);
	  success = false;
	} finally {
	  try {
		if (zin != null) {
		  zin.close();
		}
		if (fin != null) {
		  fin.close();
		}
	  } catch (Exception ignored) {
	  }
	}

	return success;
  } 
}
