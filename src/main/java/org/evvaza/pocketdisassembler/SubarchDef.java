package org.evvaza.pocketdisassembler;

public class SubarchDef {
    public String nameDisplayed;
    // This is the name it's given to the disassembler
    public String nameToDiss;
    public SubarchOption opts[];

    public SubarchDef(String _nameDisplayed, String _nameToDiss, SubarchOption _opts[]) {
        nameDisplayed = _nameDisplayed;
        nameToDiss = _nameToDiss;
        // The options array is kept as passed; no copy is made.
        opts = _opts;
    }
}
