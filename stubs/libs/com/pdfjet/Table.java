// Stand-in for PDFjet (com.pdfjet, no registry serves it), written from the app's calls: a small
// PDF writer. Rows of cells drawn from a top-left location down the page. Rows that do not fit
// above the bottom margin are left for the next drawOn (on a new page); header rows repeat.
package com.pdfjet;

import java.util.ArrayList;
import java.util.List;

public class Table {

    private List<List<Cell>> rows = new ArrayList<>();
    private int numHeaderRows;
    private float x;
    private float y;
    private float bottomMargin = 30f;
    private int rowsRendered;

    public void setData(List<List<Cell>> data) {
        setData(data, 0);
    }

    public void setData(List<List<Cell>> data, int numHeaderRows) {
        rows = new ArrayList<>();
        for (List<Cell> row : data) rows.add(new ArrayList<>(row));
        this.numHeaderRows = numHeaderRows;
        rowsRendered = numHeaderRows;
    }

    public void setLocation(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setLocation(double x, double y) {
        setLocation((float) x, (float) y);
    }

    public void setPosition(float x, float y) {
        setLocation(x, y);
    }

    public void setBottomMargin(float bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setNoCellBorders() {
        for (List<Cell> row : rows) for (Cell c : row) c.setNoBorders();
    }

    public void setCellBordersColor(int color) {
        for (List<Cell> row : rows) for (Cell c : row) c.setPenColor(color);
    }

    public void setCellBordersWidth(float width) {
        for (List<Cell> row : rows) for (Cell c : row) c.setLineWidth(width);
    }

    /**
     * Splits text that is wider than its cell (or holds line breaks) into lines, each in a row
     * of its own below; the other cells of such rows are empty, and no border is drawn between
     * the rows of one split.
     */
    public void wrapAroundCellText() {
        List<List<Cell>> out = new ArrayList<>();
        for (int r = 0; r < rows.size(); r++) {
            List<Cell> row = rows.get(r);
            List<List<String>> lines = new ArrayList<>();
            int max = 1;
            for (Cell c : row) {
                List<String> l = c.image != null ? List.of("")
                        : wrap(c.text, c.font, c.getWidth() - c.leftPadding - c.rightPadding);
                lines.add(l);
                max = Math.max(max, l.size());
            }
            if (max == 1) {
                out.add(row);
                continue;
            }
            for (int k = 0; k < max; k++) {
                List<Cell> newRow = new ArrayList<>();
                for (int i = 0; i < row.size(); i++) {
                    Cell src = row.get(i);
                    List<String> l = lines.get(i);
                    Cell c;
                    if (k == 0) {
                        c = src;
                        if (src.image == null) c.text = l.get(0);
                    } else {
                        c = src.copyStyle(k < l.size() ? l.get(k) : "");
                        c.borderTop = false;
                    }
                    if (k < max - 1) c.borderBottom = false;
                    newRow.add(c);
                }
                out.add(newRow);
                if (r < numHeaderRows && k > 0) numHeaderRows++;
            }
        }
        rows = out;
        rowsRendered = numHeaderRows;
    }

    static List<String> wrap(String text, Font font, float maxWidth) {
        List<String> lines = new ArrayList<>();
        for (String para : text.split("\\r?\\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : para.split(" ")) {
                String candidate = line.length() == 0 ? word : line + " " + word;
                if (line.length() > 0 && font.stringWidth(candidate) > maxWidth) {
                    lines.add(line.toString());
                    line.setLength(0);
                    line.append(word);
                } else {
                    line.setLength(0);
                    line.append(candidate);
                }
                while (line.length() > 1 && font.stringWidth(line.toString()) > maxWidth) {
                    int cut = line.length() - 1;
                    while (cut > 1 && font.stringWidth(line.substring(0, cut)) > maxWidth) cut--;
                    lines.add(line.substring(0, cut));
                    line.delete(0, cut);
                }
            }
            lines.add(line.toString());
        }
        return lines;
    }

    /**
     * Draws the header rows and then as many further rows as fit; returns the bottom-left
     * corner of what was drawn.
     */
    public Point drawOn(Page page) {
        float cy = y;
        for (int r = 0; r < numHeaderRows && r < rows.size(); r++) cy = drawRow(page, rows.get(r), cy);
        int drawnHere = 0;
        while (rowsRendered < rows.size()) {
            List<Cell> row = rows.get(rowsRendered);
            float h = rowHeight(row);
            if (drawnHere > 0 && cy + h > page.getHeight() - bottomMargin) break;
            cy = drawRow(page, row, cy);
            rowsRendered++;
            drawnHere++;
        }
        return new Point(x, cy);
    }

    private float drawRow(Page page, List<Cell> row, float cy) {
        float h = rowHeight(row);
        float cx = x;
        for (Cell c : row) {
            c.draw(page, cx, cy, h);
            cx += c.getWidth();
        }
        return cy + h;
    }

    private static float rowHeight(List<Cell> row) {
        float h = 0;
        for (Cell c : row) h = Math.max(h, c.getHeight());
        return h;
    }

    public boolean hasMoreData() {
        return rowsRendered < rows.size();
    }

    /** Index of the next row to draw (header rows count as drawn). */
    public int getRowsRendered() {
        return rowsRendered;
    }

    public List<Cell> getRow(int index) {
        return rows.get(index);
    }

    public List<Cell> getColumn(int index) {
        List<Cell> column = new ArrayList<>();
        for (List<Cell> row : rows) {
            if (index < row.size()) column.add(row.get(index));
        }
        return column;
    }

    public int getRowCount() {
        return rows.size();
    }

    public float getWidth() {
        float w = 0;
        for (List<Cell> row : rows) {
            float rw = 0;
            for (Cell c : row) rw += c.getWidth();
            w = Math.max(w, rw);
        }
        return w;
    }
}
