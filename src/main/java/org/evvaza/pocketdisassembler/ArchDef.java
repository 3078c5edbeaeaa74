package org.evvaza.pocketdisassembler;

public class ArchDef {
    public String nameDisplayed;
    // This is the name it's given to the disassembler
    public String nameToDiss;
    public SubarchDef subDefs[];

    public ArchDef(String _nameDisplayed, String _nameToDiss, SubarchDef _subDefs[]) {
        nameDisplayed = _nameDisplayed;
        nameToDiss = _nameToDiss;
        // The array is stored as given, not copied, so later changes by the caller show here.
        subDefs = _subDefs;
    }
}
