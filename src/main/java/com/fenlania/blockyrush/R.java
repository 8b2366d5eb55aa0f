package com.fenlania.blockyrush;

/**
 * Wrapper class for the resources directory.
 */
public final class R {

    private R() {
    }

    /**
     * Class providing resource IDs for drawables.
     */
    public static final class drawable {

        private drawable() {
        }

        public static int ic_notification = 2131165292;
    }

    /**
     * Class providing view resource IDs.
     */
    public static final class id {

        private id() {
        }

        public static int approveCellular = 2131230785;

        public static int buttonRow = 2131230797;

        public static int cancelButton = 2131230798;

        public static int downloaderDashboard = 2131230817;
        public static int downloaderDashboard2 = 2131230818;

        public static int pauseButton = 2131230860;

        public static int progressAsFraction = 2131230861;

        public static int progressAsPercentage = 2131230862;

        public static int progressAverageSpeed = 2131230863;

        public static int progressBar = 2131230864;

        public static int progressTimeRemaining = 2131230865;

        public static int resumeOverCellular = 2131230870;

        public static int statusText = 2131230901;

        public static int textPausedParagraph1 = 2131230921;

        public static int textPausedParagraph2 = 2131230922;

        public static int wifiSettingsButton = 2131230940;
    }

    /**
     * Class providing resource IDs for files in the layout folder.
     */
    public static final class layout {

        private layout() {
        }

        // Main layout xml
        public static int main = 2131361824;
    }

    /**
     * Class providing resource IDs for files located in the mipmap folder.
     */
    public static final class mipmap {

        private mipmap() {
        }

        public static int ic_launcher = 2131427328;
        public static int ic_launcher_background = 2131427329;
        public static int ic_launcher_foreground = 2131427330;
    }

    /**
     * Class providing string resource IDs.
     */
    public static final class string {

        private string() {
        }

        public static int app_id = 2131558441;

        // Name of app
        public static int app_name = 2131558442;

        // file provider key for share feature
        public static int app_share_file_provider = 2131558443;

        public static int text_button_cancel = 2131558491;
        public static int text_button_cancel_verify = 2131558492;
        public static int text_button_pause = 2131558493;
        public static int text_button_resume = 2131558494;
        public static int text_button_resume_cellular = 2131558495;
        public static int text_button_wifi_settings = 2131558496;

        public static int text_paused_cellular = 2131558497;
        public static int text_paused_cellular_2 = 2131558498;
        public static int text_validation_complete = 2131558499;
        public static int text_validation_failed = 2131558500;

        public static int text_verifying_download = 2131558501;
    }

    /**
     * Class providing resource IDs declared in xml files located in the xml folder.
     */
    public static final class xml {

        private xml() {
        }

        public static int file_paths = 2131755009;
    }
}
