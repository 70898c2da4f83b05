/*
 * Adds day headers to a RecyclerView. The caller fills sections, which tells which adapter
 * positions begin a section. getItemOffsets reserves headerHeight of space above each such row,
 * and onDraw writes the section title into that space for the children on screen. Both find
 * sections by position through sectionStartingAt.
 */
package listing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Draws each section's title (a day) in a header above the section's first row. */
public final class SectionDecoration extends RecyclerView.ItemDecoration {
    /**
     * RecyclerView asks for item offsets only during layout, so a change here shows its new gaps
     * only after the list lays out again.
     */
    public final ArrayList sections = new ArrayList();
    public final int headerHeight;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SectionDecoration(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 32 dp to pixels: at density 2.0 the header is 64 pixels tall. The text size is
        // 16 dp.
        this.headerHeight = (int) (32 * density);
        paint.setColor(Color.WHITE);
        paint.setTextSize(16 * density);
    }

    /**
     * A linear scan that returns the first section whose start equals position, or null. A
     * section's end is never read.
     */
    public final Section sectionStartingAt(int position) {
        for (Object object : sections) {
            Section section = (Section) object;
            if (section.start == position) {
                return section;
            }
        }
        return null;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Rows with no adapter position, such as rows being removed, get no gap.
        outRect.top = position != RecyclerView.NO_POSITION && sectionStartingAt(position) != null ? headerHeight : 0;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            Section section = position == RecyclerView.NO_POSITION ? null : sectionStartingAt(position);
            if (section != null) {
                // The baseline sits a third of a header above the child's top. With a 64-pixel
                // header and a child top of 200, the text is drawn at y 178.67 from the child's
                // left edge.
                canvas.drawText(section.title, child.getLeft(), child.getTop() - headerHeight / 3f, paint);
            }
        }
    }
}
