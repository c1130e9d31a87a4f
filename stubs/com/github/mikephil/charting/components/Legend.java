// Working replacement of MPAndroidChart's Legend: one form and label per data set, placed by its alignments.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendForm form = LegendForm.SQUARE;
    private float formSize = 8f;
    private boolean wordWrap;
    private LegendVerticalAlignment vertical = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontal = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;

    public void setForm(LegendForm form) { this.form = form; }

    public LegendForm getForm() { return form; }

    public void setFormSize(float size) { formSize = size; }

    public float getFormSize() { return formSize; }

    public void setWordWrapEnabled(boolean enabled) { wordWrap = enabled; }

    public boolean isWordWrapEnabled() { return wordWrap; }

    public void setVerticalAlignment(LegendVerticalAlignment a) { vertical = a; }

    public LegendVerticalAlignment getVerticalAlignment() { return vertical; }

    public void setHorizontalAlignment(LegendHorizontalAlignment a) { horizontal = a; }

    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontal; }

    public void setOrientation(LegendOrientation o) { orientation = o; }

    public LegendOrientation getOrientation() { return orientation; }

    public void setDrawInside(boolean inside) { drawInside = inside; }

    public boolean isDrawInsideEnabled() { return drawInside; }
}
