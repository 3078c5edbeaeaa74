/*
 * Reads whitespace-separated hex bytes from one text field, converts them to a byte array and
 * writes the disassembly text returned by BinUtilsGlue into a second field, always for the fixed
 * x86 architecture.
 */
package org.evvaza.pocketdisassembler;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

public class DisassemblerActivity extends Activity {
    /**
     * Only one subarchitecture exists, so index 0 always yields the name "i386:x86-64".
     */
    private ArchDef arch = new ArchDef("x86", "i386", new SubarchDef[] {
            new SubarchDef("x86-64", "x86-64", new SubarchOption[0]) });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        findViewById(R.id.godisassemble).setOnClickListener(v -> disassemble());
    }

    private void disassemble() {
        EditText entryHex = findViewById(R.id.entryHex);
        String[] hex = entryHex.getText().toString().trim().split("\\s+");
        byte[] bytes = new byte[hex.length];
        for (int i = 0; i < hex.length; i++) {
            // Each token needs one or two hex digits; "90 c3" becomes {0x90, 0xC3}, while empty
            // input splits to one empty token and is rejected.
            if (!hex[i].matches("\\p{XDigit}{1,2}")) {
                entryHex.setError(getString(R.string.hexhint));
                return;
            }
            bytes[i] = (byte) Integer.parseInt(hex[i], 16);
        }
        ((EditText) findViewById(R.id.entryAsm)).setText(new BinUtilsGlue().doDisassemble(
                arch.nameToDiss + ":" + arch.subDefs[0].nameToDiss, "", "little", 0, bytes));
    }
}
