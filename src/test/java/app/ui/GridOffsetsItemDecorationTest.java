package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The album grids' spacing: a spacing set for a view type is what items of that type get. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GridOffsetsItemDecorationTest {

    @Test
    public void itemsOfATypeWithItsOwnSpacingGetThatSpacing() {
        Application context = RuntimeEnvironment.getApplication();
        RecyclerView grid = new RecyclerView(context);
        GridLayoutManager layout = new GridLayoutManager(context, 2);
        grid.setLayoutManager(layout);
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(cell) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemViewType(int position) {
                return 7;
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        GridOffsetsItemDecoration spacing = new GridOffsetsItemDecoration();
        spacing.typeSpacings.put(7, 12);
        grid.addItemDecoration(spacing);

        grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 400, 400);

        View first = grid.getChildAt(0);
        assertEquals(12, layout.getLeftDecorationWidth(first));
        assertEquals(12, layout.getTopDecorationHeight(first));
        assertEquals(12, layout.getRightDecorationWidth(first));
    }
}
