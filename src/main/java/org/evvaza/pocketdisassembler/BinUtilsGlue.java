/*
 * Loading this class loads three native libraries, and its one native method passes architecture
 * settings, an offset and raw bytes to native code for disassembly.
 */
package org.evvaza.pocketdisassembler;

public class BinUtilsGlue {
	public BinUtilsGlue() {
		
	}
	
	// Load the native libraries
	static {
		System.loadLibrary("bfd-2.23.51.20121225");
		System.loadLibrary("opcodes-2.23.51.20121225");
		System.loadLibrary("binutilsglue");
	}

	public native String doDisassemble(String arch, String subArchOps, String bigOrLittle, int baseOffset, byte[] input);
}
