/*
 * Opens the reading training "InsertSpaces" through LLReactBaseActivity. It passes a background
 * colour and the source "training" as props through LLReactUtils, and it exposes phone and tablet
 * backgrounds from one static map. No state is kept between calls, and back ends the activity.
 */
package com.quavolio.android.app.activity;

import android.os.Bundle;

import com.quavolio.android.R;
import com.quavolio.android.react.LLReactUtils;

import java.util.HashMap;
import java.util.Map;

public class TrainingReadingInsertSpacesActivity extends LLReactBaseActivity {

    /**
     * Built once with double-brace initialisation; callers of getBackgroundImages all receive this
     * same map instance.
     */
    private static final Map<String, Integer> backgroundImages = new HashMap<String, Integer>() {{
        put("background_phone", R.drawable.img_react_ll_background_insert_spaces_phone);
        put("background_tablet", R.drawable.img_react_ll_background_insert_spaces_tablet);
    }};

    @Override
    public Bundle getInitialProps() {
        Bundle bundle = new Bundle();
        bundle.putString("backgroundColor", "#46a073");
        bundle.putString("source", "training");
        return LLReactUtils.getInstance().getInitialProps(bundle);
    }

    @Override
    public Map<String, Integer> getBackgroundImages() {
        return backgroundImages;
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        finish();
    }

    @Override
    public String getMainComponentName() {
        return "InsertSpaces";
    }

    @Override
    protected void updateSelection() {
        // A training screen has no drawer item of its own to highlight.
    }
}
