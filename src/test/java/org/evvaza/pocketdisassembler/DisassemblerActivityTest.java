/*
 * Under Robolectric, types "90 c3" into the input, clicks the button and checks that the output
 * shows one line per instruction, each prefixed by its eight-digit hex offset and ending in a
 * newline.
 */
package org.evvaza.pocketdisassembler;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisassemblerActivityTest {
    @Test
    public void disassemblesTypedHex() {
        var activity = Robolectric.setupActivity(DisassemblerActivity.class);
        ((TextView) activity.findViewById(R.id.entryHex)).setText("90 c3");
        activity.findViewById(R.id.godisassemble).performClick();
        assertEquals("00000000: nop\n00000001: ret\n", activity.<TextView>findViewById(R.id.entryAsm).getText().toString());
    }
}
