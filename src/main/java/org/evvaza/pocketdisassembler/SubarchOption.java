/*
 * Plain holder for one subarchitecture option's displayed label and disassembler name, both public
 * and mutable.
 */
package org.evvaza.pocketdisassembler;

public class SubarchOption {
    public String nameDisplayed;
    // This is the name it's given to the disassembler
    public String nameToDiss;

    public SubarchOption(String _nameDisplayed, String _nameToDiss) {
        nameDisplayed = _nameDisplayed;
        nameToDiss = _nameToDiss;
    }
}
