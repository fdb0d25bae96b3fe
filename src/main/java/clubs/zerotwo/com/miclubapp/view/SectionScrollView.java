/*
 * Puts a horizontal LinearLayout inside the scroll view and fills it with one text button per
 * ClubSection. Each tap reports that button's position in the list to the listener passed in with
 * the sections.
 */
package clubs.zerotwo.com.miclubapp.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.List;

import clubs.zerotwo.com.miclubapp.wrappers.ClubSection;

/**
 * A horizontal bar with one button per section, in order.
 */
public class SectionScrollView extends HorizontalScrollView {

    /**
     * The single child that a HorizontalScrollView allows; every button goes into it.
     */
    private final LinearLayout buttons;

    public SectionScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        addView(buttons);
    }

    public void inflateScrollView(List<ClubSection> sections, Activity activity,
                                  final SectionScrollButtonClickListener listener) {
        // Clears the buttons from any earlier call, so a refill replaces the bar rather than
        // appending to it; an empty list leaves it blank.
        buttons.removeAllViews();
        for (int i = 0; i < sections.size(); i++) {
            final int index = i;
            Button button = new Button(activity);
            button.setText(sections.get(i).name);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSectionButtonClicked(index);
                }
            });
            buttons.addView(button);
        }
    }
}
