/*
 * Holds the settings for reading one table from a workbook: the sheet index, the start and end
 * lines, and the line holding the title. titleLine is an Integer so it can be null when the sheet
 * has no title row. The three-argument constructor leaves titleLine null; setters allow each value
 * to be changed after construction.
 */
package util.excel.annotation.entity;

public class ImportTableParams {

    private int currSheetIndex;
    private int startLine;
    private int endLine;
    //标题在第几行，如不存在，则null
    private Integer titleLine;


    public int getCurrSheetIndex() {
        return currSheetIndex;
    }

    public void setCurrSheetIndex(int currSheetIndex) {
        this.currSheetIndex = currSheetIndex;
    }

    public int getStartLine() {
        return startLine;
    }

    public void setStartLine(int startLine) {
        this.startLine = startLine;
    }

    public int getEndLine() {
        return endLine;
    }

    public void setEndLine(int endLine) {
        this.endLine = endLine;
    }
    public Integer getTitleLine() {
        return titleLine;
    }
    public void setTitleLine(Integer titleLine) {
        this.titleLine = titleLine;
    }
    
    

    public ImportTableParams(int currSheetIndex, int startLine, int endLine, Integer titleLine) {
        this.currSheetIndex = currSheetIndex;
        this.startLine = startLine;
        this.endLine = endLine;
        this.titleLine = titleLine;
    }

    public ImportTableParams(int currSheetIndex, int startLine, int endLine) {
        this.currSheetIndex = currSheetIndex;
        this.startLine = startLine;
        this.endLine = endLine;
    }


}
