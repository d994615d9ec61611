/*
 * Bar of three equal-width tab buttons. setPanels pairs panel i with button i and selects the
 * first. A click shows its panel, hides the others and dims the other buttons to half opacity.
 */
package cn.seldeno.edithandle.newcode.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.*;

/**
 * The editor's tabs: each shows its panel and hides the others.
 */
public class MainBottomBar extends LinearLayout {
    private static final String[] TABS = {"Filter", "Adjust", "Light"};

    private View[] panels;

    public MainBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < TABS.length; i++) {
            final int tab = i;
            Button button = new Button(context);
            button.setText(TABS[i]);
            button.setOnClickListener(v -> select(tab));
            // Width 0 with weight 1 splits the bar evenly among the buttons.
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * Must run before any tab is clicked, since select reads panels.
     */
    public void setPanels(View... panels) {
        this.panels = panels;
        select(0);
    }

    private void select(int tab) {
        for (int i = 0; i < panels.length; i++) {
            panels[i].setVisibility(i == tab ? VISIBLE : GONE);
            getChildAt(i).setAlpha(i == tab ? 1f : 0.5f);
        }
    }
}
