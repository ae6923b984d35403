package app.cydatec.utilities;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.cydatec.R;

import com.github.florent37.expansionpanel.ExpansionLayout;

/**
 * Header of one collapsible drawer section. expansion_layout names the ExpansionLayout beside it
 * (found in the parent), expansion_headerIndicator a child view that turns to the collapsed or
 * expanded rotation whenever that layout changes, however it was toggled. With
 * expansion_toggleOnClick (the default) a tap on the header toggles the layout, until the screen
 * sets a click listener of its own.
 */
public class CustomExpansionHeader extends FrameLayout {

    private int headerIndicatorId;
    private int expansionLayoutId;
    private float headerRotationCollapsed = 0;
    private float headerRotationExpanded = 180;
    private boolean toggleOnClick = true;
    private ExpansionLayout expansionLayout;

    public CustomExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpansionHeader);
        headerIndicatorId = a.getResourceId(R.styleable.ExpansionHeader_expansion_headerIndicator, 0);
        expansionLayoutId = a.getResourceId(R.styleable.ExpansionHeader_expansion_layout, 0);
        headerRotationCollapsed = a.getFloat(R.styleable.ExpansionHeader_expansion_headerIndicatorRotationCollapsed, headerRotationCollapsed);
        headerRotationExpanded = a.getFloat(R.styleable.ExpansionHeader_expansion_headerIndicatorRotationExpanded, headerRotationExpanded);
        toggleOnClick = a.getBoolean(R.styleable.ExpansionHeader_expansion_toggleOnClick, toggleOnClick);
        a.recycle();
        // Set here, so a click listener set later by the screen replaces it.
        if (toggleOnClick) {
            setOnClickListener(v -> expansionLayout.toggle(true));
        }
    }

    /**
     * The sibling layout exists only once the whole tree is built, so it is looked up here, once.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (expansionLayout != null || expansionLayoutId == 0) return;
        expansionLayout = ((View) getParent()).findViewById(expansionLayoutId);
        View indicator = findViewById(headerIndicatorId);
        if (indicator != null) {
            indicator.setRotation(expansionLayout.isExpanded() ? headerRotationExpanded : headerRotationCollapsed);
            expansionLayout.addListener((layout, expanded) ->
                    indicator.animate().rotation(expanded ? headerRotationExpanded : headerRotationCollapsed));
        }
    }
}
