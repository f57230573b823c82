/*
 * Shows and edits the course settings: wallpaper, display mode, chosen term, new-term marker and
 * last sync time. initViews() fills each row from currentTerm and the stored preferences. Choosing
 * a term first loads the term list from the server once, then offers a two-column wheel of year
 * and term. A term already stored locally is switched to at once; any other is synced by fetching
 * its courses. A successful sync writes the term and its courses to local storage, refreshes the
 * rows and sets the activity result to the current term.
 */
package com.belnevia.course;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.course.entity.Course;
import com.belnevia.course.entity.Term;
import com.belnevia.scc.api.open.curriculum.TCourse;
import com.belnevia.scc.api.open.curriculum.TCoursePage;
import com.belnevia.scc.api.open.curriculum.TTerm;
import com.belnevia.widget.titlebar.TitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CourseUtils;
import unnamed.R;
import unnamed.ToastUtils;
import unnamed.LoginController;
import unnamed.WallpaperStore;
import com.google.gson.reflect.TypeToken;
import unnamed.JsonParser;
import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter;
import unnamed.ProgressDialogUtils;
import unnamed.PrefsUtils;
import unnamed.CourseDataHelper;
import unnamed.DialogFactory;
import unnamed.WheelDialog2;
import unnamed.ArrayAdapterFactory;

public class CourseSettingsActivity extends CourseBaseActivity {
    ImageView backgroundView;
    LinearLayout backgroundRow;
    TextView newFlagText;
    TextView termText;
    LinearLayout termRow;
    TextView syncTimeText;
    TextView courseModeText;
    LinearLayout courseModeRow;
    LinearLayout syncRow;

    /**
     * The term whose settings are shown; every update method reads it, so it must be set before
     * initViews(), and it is replaced after a switch or a sync.
     */
    Term currentTerm;

    /**
     * Server term list, null until the first successful queryTerms response and kept after that,
     * so later taps open the picker without a request.
     */
    List<TTerm> terms;

    /**
     * Index into the course_mode_text array, taken from the "course_mode" preference.
     */
    private int courseMode;

    void initViews() {
        loadBackground();
        updateNewFlag();
        updateTermText();
        updateCourseMode();
        updateSyncTime();
    }

    private void updateCourseMode() {
        courseMode = PrefsUtils.getInt(this, "course_mode");
        String[] modes = getResources().getStringArray(R.array.course_mode_text);
        // The stored preference is used directly as an array index, so it must stay within the
        // range of the mode text array.
        courseModeText.setText(modes[courseMode]);
    }

    private void updateTermText() {
        termText.setText(CourseUtils.getYearTermText(this, currentTerm.getYear(), currentTerm.getTerm()));
    }

    private void updateSyncTime() {
        // The string resource is itself the SimpleDateFormat pattern, and syncAt holds
        // milliseconds, as set from System.currentTimeMillis() in onSuccess().
        SimpleDateFormat fmt = new SimpleDateFormat(getString(R.string.course_settings_sync_text));
        syncTimeText.setText(fmt.format(new Date(currentTerm.getSyncAt())));
    }

    private void updateNewFlag() {
        // A newFlag of 1 shows the marker; any other value hides it.
        newFlagText.setVisibility(currentTerm.getNewFlag() == 1 ? View.VISIBLE : View.GONE);
    }

    private void loadBackground() {
        WallpaperStore.loadWallpaper(this).showIn(this, backgroundView);
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setMode(3);
        titleBar.setTitleName(R.string.course_settings_title);
    }

    void showTermPicker() {
        // The first tap requests the term list and the picker opens in onSuccess(); a failed
        // request leaves terms null, so the next tap asks again.
        if (terms == null) {
            ProgressDialogUtils.showLoading(this);
            postRequest("/oCurriculumService?_m=queryTerms", this);
        } else {
            buildTermPicker();
        }
    }

    void onCourseModeClick() {
        showCourseModePicker();
    }

    private void showCourseModePicker() {
        String[] modes = getResources().getStringArray(R.array.course_mode_text);
        WheelDialog2<String> dialog = new WheelDialog2<String>(this);
        // The wheel starts at the current mode; a pick writes the preference and reads it back
        // through updateCourseMode().
        dialog.setData(new int[]{courseMode}, modes);
        dialog.setOnSelectListener(new WheelDialog2.OnSelectListener() {
            @Override
            public void onSelected(int... selections) {
                PrefsUtils.putInt(CourseSettingsActivity.this, "course_mode", selections[0]);
                updateCourseMode();
            }
        });
        dialog.show();
    }

    void openWallpaper() {
        // Request code 0; the result comes back through onWallpaperResult(), which reloads the
        // background only on RESULT_OK.
        CourseWallpaperActivity_.intent(this).startForResult(0);
    }

    void showSyncDialog() {
        DialogFactory.AlertDialogBuilder builder = new DialogFactory.AlertDialogBuilder(this);
        builder.setTitle(getResources().getString(R.string.delete_title));
        // The warning text depends on whether the new-term marker is visible, read from the view
        // rather than from currentTerm.
        if (newFlagText.getVisibility() == View.VISIBLE) {
            builder.setMessage(R.string.course_settings_sync_message_new);
        } else {
            builder.setMessage(R.string.course_settings_sync_message);
        }
        builder.setPositiveButton(getResources().getString(R.string.course_settings_sync_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                syncTermCourses(currentTerm);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.delete_cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    private void syncTermCourses(Term term) {
        ProgressDialogUtils.showLoadingRes(this, R.string.course_synchro_loading_hint);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("year", term.getYear());
        params.put("term", term.getTerm());
        // The term goes along as the request tag. onSuccess() stores that same object, so a picked
        // term without a local row gets saved as new.
        postRequest("/oCurriculumService?_m=queryTermCourses", this, params, term);
    }

    void onWallpaperResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            loadBackground();
        }
    }

    @Override
    public void onSuccess(String url, String body, Object... tag) {
        if (url.equals("/oCurriculumService?_m=queryTermCourses")) {
            TCoursePage page = JsonParser.getInstance().fromJson(body, TCoursePage.class);
            // The tag is the Term passed to syncTermCourses(). It gets the user id, current and
            // selected week computed from its start date, the server update time and the present
            // time as sync and enable time, and its new flag is cleared.
            Term courseTerm = (Term) tag[0];
            courseTerm.setUserId(LoginController.getInstance(this).getUser().getId());
            courseTerm.setCurrentWeek(CourseUtils.computeCurrentWeek(courseTerm.getStartDate(), courseTerm));
            courseTerm.setSelectWeek(courseTerm.getCurrentWeek());
            courseTerm.setUpdateAt(page.getUpdateAt());
            courseTerm.setSyncAt(System.currentTimeMillis());
            courseTerm.setEnableAt(System.currentTimeMillis());
            courseTerm.setNewFlag(0);
            // An id of 0 marks a term with no local row, so it is saved; otherwise it is updated.
            // The id read afterwards is used both to delete the old courses and to link each new
            // one, so the courses are replaced rather than merged.
            if (courseTerm.getId() != 0) {
                CourseDataHelper.updateTerm(this, courseTerm);
            } else {
                CourseDataHelper.saveTerm(this, courseTerm);
            }
            CourseDataHelper.deleteCoursesByTerm(this, courseTerm.getId());
            for (TCourse item : page.getItems()) {
                Course course = Course.copyFrom(item);
                course.setTermId(courseTerm.getId());
                CourseDataHelper.saveCourse(this, course);
            }
            // The screen switches to this term only after the writes, so a failed sync leaves
            // currentTerm and the rows unchanged.
            currentTerm = courseTerm;

            updateNewFlag();
            updateTermText();
            updateSyncTime();
            setResultTerm();
            ProgressDialogUtils.hideLoading();
            ToastUtils.showToast(this, R.string.course_settings_sync_successfully);
        } else if (url.equals("/oCurriculumService?_m=queryTerms")) {
            // The whole response is parsed as a list of TTerm, and the picker opens right after
            // the progress dialog closes.
            terms = JsonParser.getInstance().fromJson(body, new TypeToken<List<TTerm>>() {
            }.getType());
            ProgressDialogUtils.hideLoading();
            buildTermPicker();
        }
    }

    private void buildTermPicker() {
        // Terms are grouped by year in first-seen order: (Y1, 1), (Y1, 2), (Y2, 1) give years [Y1,
        // Y2] and termsByYear [[1, 2], [1]]. default_selection holds the starting wheel positions
        // and stays [0, 0] unless a match below changes it.
        final int[] default_selection = new int[2];
        final List<Integer> years = new ArrayList<Integer>();
        final List<List<Integer>> termsByYear = new ArrayList<List<Integer>>();
        for (TTerm item : terms) {
            if (!years.contains(item.getYear())) {
                years.add(item.getYear());
                List<Integer> term = new ArrayList<Integer>();
                term.add(item.getTerm());
                termsByYear.add(term);
                // The year column starts at the current term's year when that year is in the list.
                if (item.getYear().equals(currentTerm.getYear())) {
                    default_selection[0] = years.indexOf(item.getYear());
                }
            } else {
                List<Integer> term = termsByYear.get(years.indexOf(item.getYear()));
                // Repeated term numbers within a year are skipped. The term column default changes
                // only when a term number equal to the current one is added after the first entry
                // of a year.
                if (!term.contains(item.getTerm())) {
                    term.add(item.getTerm());
                    if (item.getTerm().equals(currentTerm.getTerm())) {
                        default_selection[1] = term.indexOf(item.getTerm());
                    }
                }
            }
        }
        WheelDialog2<Integer> dialog = new WheelDialog2<Integer>(this);
        dialog.setFactoryListData(new ArrayAdapterFactory<Integer>() {
            @Override
            public AbstractWheelTextAdapter createAdapter(int index, final Context context, final Integer[] items) {
                return null;
            }

            @Override
            public AbstractWheelTextAdapter createAdapter(int index, final Context context, final List<Integer> items) {
                AbstractWheelTextAdapter column;
                // Column 0 shows each year as a school year, and the other column shows term
                // numbers as term text; positions out of range give null.
                if (index == 0) {
                    column = new AbstractWheelTextAdapter(context) {
                        @Override
                        public CharSequence getItemText(final int position) {
                            if (position >= 0 && position < items.size()) {
                                return CourseUtils.formatSchoolYear(items.get(position));
                            }
                            return null;
                        }

                        @Override
                        public int getItemsCount() {
                            return items.size();
                        }
                    };
                } else {
                    column = new AbstractWheelTextAdapter(context) {
                        @Override
                        public CharSequence getItemText(final int position) {
                            if (position >= 0 && position < items.size()) {
                                int i = items.get(position);
                                return CourseUtils.getTermText(context, i);
                            }
                            return null;
                        }

                        @Override
                        public int getItemsCount() {
                            return items.size();
                        }
                    };
                }
                return column;
            }
        }, default_selection, years, termsByYear);
        dialog.setOnSelectListener(new WheelDialog2.OnSelectListener() {
            @Override
            public void onSelected(int... selections) {
                // The chosen wheel positions map back to a year and a term number, and the loop
                // finds the server term with that pair and stops at the first match; choosing the
                // term already shown changes nothing.
                for (TTerm term : terms) {
                    if (term.getYear().equals(years.get(selections[0]))
                            && term.getTerm().equals(termsByYear.get(selections[0]).get(selections[1]))) {
                        if (!term.getYear().equals(currentTerm.getYear())
                                || !term.getTerm().equals(currentTerm.getTerm())) {
                            Term term1 = CourseDataHelper.findTermByYearAndTerm(CourseSettingsActivity.this, term.getYear(), term.getTerm());
                            // A term stored locally is switched to at once. Otherwise its courses
                            // are fetched first, and the switch happens in onSuccess().
                            if (term1 != null) {
                                currentTerm = term1;
                                updateTermText();
                                updateNewFlag();
                                updateSyncTime();
                                setResultTerm();
                            } else {
                                Term term2 = Term.copyFrom(term);
                                syncTermCourses(term2);
                            }
                        }
                        break;
                    }
                }
            }
        });
        dialog.show();
    }

    private void setResultTerm() {
        // Puts currentTerm under "user_term" with RESULT_OK; each switch or sync replaces the
        // earlier result.
        Intent intent = new Intent();
        intent.putExtra("user_term", currentTerm);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onFailure(String url, int errorCode, String requestBody, Object... tag) {
        super.onFailure(url, errorCode, requestBody, tag);
        // Both requests only close the progress dialog: after a failed list load terms stays null,
        // and after a failed sync currentTerm is unchanged.
        if (url.equals("/oCurriculumService?_m=queryTermCourses")) {
            ProgressDialogUtils.hideLoading();
        } else if (url.equals("/oCurriculumService?_m=queryTerms")) {
            ProgressDialogUtils.hideLoading();
        }
    }
}
