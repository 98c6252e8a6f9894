package unnamed;

/**
 * A label that is displayed somewhere on the map. The label can contain a multi
 * line text and is drawn on a background of restricted size when drawn to the
 * display. The text can be aligned relative to the given position.
 */
public final class TextLabel extends AbstractPlugin {

    private int x = 0;
    private int y = 0;
    public boolean clipToScreen = false;
    public int alignment = 0;
    private String[] lines = null;

    public TextLabel(MapControl owner) {
        super(owner);
    }

    /**
     * Defines the position in pixels of the label reference point.
     *
     * @param x The x-coordinate of the label reference point.
     * @param y The y-coordinate of the label reference point.
     */
    public final void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Defines the text of the label. Any text that has been in the label before
     * is erased. The text may be lines that are separated by line feed
     * characters only.
     *
     * @param text The text shown in the label.
     */
    public final void setText(String text) {
        // Null and empty text both leave no lines, so paint draws nothing.
        lines = (text == null) ? null : ((text.length() == 0) ? null : UnitFormat.splitString(text, '\n'));
    }

    public final void paint(PaintGraphics g) {
        if ((lines != null) && (lines.length != 0)) {
            // label's initial position for the top left corner
            int tx = x;
            int ty = y;
            // dimension of the label background
            int bw = 0;
            int bh = 0;
            // line height
            int lh = g.fontHeight();
            int lf = g.fontSize();
            // Vertical text offset, for example lh 16, lf 13 and scale 0.33 give (int)0.99 = 0;
            // with scale 0.0 it is always 0.
            int df = (int) (Platform.getDisplayScale() * (lh - lf));
            // compute dimension
            for (int i = 0; i < lines.length; i++) {
                int lw = g.stringWidth(lines[i]);
                if (lw > bw) {
                    bw = lw;
                }
                bh += lh;
            }
            // make boundaries
            bw += 2;
            bh += 2;
            // Keeps the box at most 4 pixels smaller than the canvas, but the position is not
            // adjusted.
            if (clipToScreen) {
                bw = (bw > (owner.canvas.getWidth() - 4)) ? (owner.canvas.getWidth() - 4)
                        : bw;
                bh = (bh > (owner.canvas.getHeight() - 4)) ? (owner.canvas.getHeight()
                        - 4) : bh;
            }
            // adjust position according to alignment
            switch (alignment) {
                default:
                    break;
                case 1: // top center
                    tx -= (bw / 2);
                    break;
                case 2: // top right
                    tx -= bw;
                    break;
                case 3: // center left
                    ty -= (bh / 2);
                    break;
                case 4: // center
                    tx -= (bw / 2);
                    ty -= (bh / 2);
                    break;
                case 5: // center right
                    tx -= bw;
                    ty -= (bh / 2);
                    break;
                case 6: // bottom left
                    ty -= bh;
                    break;
                case 7: // bottom center
                    tx -= (bw / 2);
                    ty -= bh;
                    break;
                case 8: // bottom right
                    tx -= bw;
                    ty -= bh;
                    break;
            }
            g.setColor(0xFFFFFF);
            g.fillRect(tx, ty, bw, bh);
            g.setColor(0x000000);
            g.drawRect(tx, ty, bw, bh);
            // Only the text is shifted, after the box is drawn.
            ty += df;
            for (int i = 0; (lines != null) && (i < lines.length); i++) {
                g.drawText(lines[i], tx + 2, ty + (i * lh));
            }
        }
    }

    public final void open() {
    }

    public final void hide() {
    }

    public final void show() {
    }

    public final void close() {
    }

    public final void refresh() {
    }
}
