package com.quavolio.modules.features.jungle_video.presentation.view;

import androidx.fragment.app.Fragment;
import com.quavolio.modules.features.jungle_translate_dialog.presentation.view.JungleTranslateShowingMode;

/**
 * Navigation of the video content screens, implemented by the activity that plays the video.
 * Fragments find it through {@link Provider} on a parent fragment or the activity.
 */
public interface IJungleVideoContentNavigator {
    void addToolbar(String title, int res);

    void setVisibilityForToolbar(boolean isShown);

    void showYouTubeView();

    void showTedVideoFragment();

    void showVideoInstruction(Fragment fragmentForResult, int requestCode);

    void openContentText(Fragment resultReceiverFragment);

    void showVideoFinish();

    void openTranslateDialog(Fragment fragment, JungleTranslateShowingMode showingMode);

    void closeVideo();

    interface Provider {
        IJungleVideoContentNavigator getJungleVideoContentNavigator();
    }
}
