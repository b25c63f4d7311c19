package com.quavolio.android.content;

/**
 * Interface for audio file download and playback process
 */
public interface MediaFilePlayer {

    /**
     * Every onBeforePlayback should be followed by exactly one onAfterPlayback, so that an
     * indicator turned on is always turned off. swapCallback returns the old callback so it can be
     * put back later.
     */
    interface Callback {

        /**
         * Must be invoked before download or playback of a file has started
         * Implementation of this method is usually used to enable a visual indication of download or playback process
         * (like progressbar, etc)
         */
        void onBeforePlayback();

        /**
         * Must be invoked after download or playback of a file has ended
         * Implementation of this method is usually used to disable a visual indication of download or playback process
         * (like progressbar, etc)
         */
        void onAfterPlayback();

    }

    /**
     * @param callback any implementation of {@link MediaFilePlayer.Callback} interface
     */
    void setCallback(Callback callback);

    /**
     * @param newCallback new {@link MediaFilePlayer.Callback}
     * @return previous {@link MediaFilePlayer.Callback}
     */
    Callback swapCallback(Callback newCallback);

    /**
     * Play file
     *
     * @param filePath full path to file
     */
    void playFile(String filePath);

    /**
     * Stop downloading or playing file
     */
    void stop();

    /**
     * Release resources
     */
    void release();

}
