/*
 * Integer resource identifiers grouped into nested classes, one per kind of resource. Every field
 * is a static final int set from a literal, so it is a compile-time constant: javac copies the
 * value into each class that uses it, and changing a value here takes effect only in classes
 * compiled against the new value. An id that names no resource in the app makes Resources lookups
 * such as getString throw Resources.NotFoundException.
 */
package unnamed;

public final class ResourceIds {
    /**
     * Each constant is referenced by its qualified name. deselect_all and
     * download_menu_sort_by_size also exist in IdRes, and download_title does too, each with a
     * different value.
     */
    public static final class StringRes {
        public static final int app_name = 0x7f060023;
        public static final int button_cancel_download = 0x7f060161;
        public static final int button_queue_for_wifi = 0x7f060162;
        public static final int button_start_now = 0x7f060163;
        public static final int cancel_running_download = 0x7f060164;
        public static final int delete_download = 0x7f060165;
        public static final int deselect_all = 0x7f060166;
        public static final int dialog_cannot_resume = 0x7f060167;
        public static final int dialog_failed_body = 0x7f060168;
        public static final int dialog_file_already_exists = 0x7f060169;
        public static final int dialog_file_missing_body = 0x7f06016a;
        public static final int dialog_insufficient_space_on_cache = 0x7f06016b;
        public static final int dialog_insufficient_space_on_external = 0x7f06016c;
        public static final int dialog_media_not_found = 0x7f06016d;
        public static final int dialog_paused_body = 0x7f06016e;
        public static final int dialog_queued_body = 0x7f06016f;
        public static final int dialog_running_body = 0x7f060170;
        public static final int dialog_title_not_available = 0x7f060171;
        public static final int dialog_title_queued_body = 0x7f060172;
        public static final int download_error = 0x7f060173;
        public static final int download_menu_sort_by_date = 0x7f060174;
        public static final int download_menu_sort_by_size = 0x7f060175;
        public static final int download_no_application_title = 0x7f060176;
        public static final int download_no_status = 0x7f0602ba;
        public static final int download_paused = 0x7f060177;
        public static final int download_queued = 0x7f060178;
        public static final int download_running = 0x7f060179;
        public static final int download_success = 0x7f06017a;
        public static final int download_title = 0x7f06017b;
        public static final int download_unknown_title = 0x7f06017c;
        public static final int keep_queued_download = 0x7f06017d;
        public static final int missing_title = 0x7f06017e;
        public static final int no_downloads = 0x7f06017f;
        public static final int notification_download_complete = 0x7f060180;
        public static final int notification_download_failed = 0x7f060181;
        public static final int notification_filename_extras = 0x7f060182;
        public static final int notification_filename_separator = 0x7f060183;
        public static final int notification_need_wifi_for_size = 0x7f060184;
        public static final int pause_download = 0x7f060185;
        public static final int permdesc_accessAllDownloads = 0x7f060186;
        public static final int permdesc_downloadCacheNonPurgeable = 0x7f060187;
        public static final int permdesc_downloadCompletedIntent = 0x7f060188;
        public static final int permdesc_downloadManager = 0x7f060189;
        public static final int permdesc_downloadManagerAdvanced = 0x7f06018a;
        public static final int permlab_accessAllDownloads = 0x7f06018b;
        public static final int permlab_downloadCacheNonPurgeable = 0x7f06018c;
        public static final int permlab_downloadCompletedIntent = 0x7f06018d;
        public static final int permlab_downloadManager = 0x7f06018e;
        public static final int permlab_downloadManagerAdvanced = 0x7f06018f;
        public static final int remove_download = 0x7f060190;
        public static final int resume_download = 0x7f060191;
        public static final int retry_download = 0x7f060192;
        public static final int wifi_recommended_body = 0x7f060193;
        public static final int wifi_recommended_title = 0x7f060194;
        public static final int wifi_required_body = 0x7f060195;
        public static final int wifi_required_title = 0x7f060196;
    }

    /**
     * Holds a single id; kept apart so that it is not confused with the other groups.
     */
    public static final class MenuRes {
        public static final int download_ui_menu = 0x7f0e0000;
    }

    public static final class LayoutRes {
        public static final int custom_dialog = 0x7f0300b7;
        public static final int download_list = 0x7f0300c0;
        public static final int download_list_item = 0x7f0300c1;
        public static final int download_provider_activity = 0x7f0300c2;
        public static final int list_group_header = 0x7f0300de;
        public static final int status_bar_ongoing_event_progress_bar = 0x7f030151;
    }

    /**
     * No two ids in this group share a value, so they can serve as case labels in one switch;
     * adding a duplicate would make such a switch fail to compile.
     */
    public static final class IdRes {
        public static final int date_ordered_list = 0x7f0d036c;
        public static final int deselect_all = 0x7f0d0371;
        public static final int download_checkbox = 0x7f0d0372;
        public static final int download_icon = 0x7f0d0373;
        public static final int download_title = 0x7f0d0374;
        public static final int download_progress = 0x7f0d0375;
        public static final int last_modified_date = 0x7f0d0376;
        public static final int status_text = 0x7f0d0377;
        public static final int size_text = 0x7f0d0378;
        public static final int url_input_edittext = 0x7f0d0379;
        public static final int start_download_button = 0x7f0d037a;
        public static final int show_download_query = 0x7f0d037b;
        public static final int show_status = 0x7f0d037c;
        public static final int show_download_pause = 0x7f0d037d;
        public static final int show_download_continue = 0x7f0d037e;
        public static final int show_download_remove = 0x7f0d037f;
        public static final int show_download_list_button = 0x7f0d0380;
        public static final int size_ordered_list = 0x7f0d036d;
        public static final int selection_menu = 0x7f0d036f;
        public static final int download_menu_sort_by_size = 0x7f0d063c;
        public static final int download_menu_sort_by_date = 0x7f0d063d;
        public static final int title = 0x7f0d0081;
        public static final int appIcon = 0x7f0d0536;
        public static final int image = 0x7f0d007d;
        public static final int description = 0x7f0d0538;
        public static final int progress_bar = 0x7f0d0539;
        public static final int progress_text = 0x7f0d0537;
        public static final int pb = 0x7f0d034c;
        public static final int tv = 0x7f0d034d;
        public static final int paused_text = 0x7f0d053a;
        public static final int empty = 0x7f0d036e;
        public static final int selection_delete = 0x7f0d0370;
    }

    /**
     * Each group is a separate final nested class with no instances; only its constants are used.
     */
    public static final class DrawableRes {
        public static final int ic_download_misc_file_type = 0x7f0202ac;
        public static final int ic_menu_desk_clock = 0x7f0202b4;
    }

    public static final class CheckmarkRes {
        public static final int checkmark_area = 0x7f070050;
    }

    public static final class AnimRes {
        public static final int footer_appear = 0x7f04000f;
        public static final int footer_disappear = 0x7f040010;
    }
}
