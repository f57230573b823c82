/*
 * Shows a full-width dialog near the top of the screen at a vertical offset, listing courses
 * through CourseMoreAdapter. show sets the adapter and checks whether the dialog fits below the
 * given offset. If it does not fit, show moves the offset up and swaps which of two buttons is
 * visible. It then reapplies the window position.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import com.belnevia.course.entity.Course;

import java.util.List;

public class CourseMoreDialog extends Dialog {
    private List<Course> courses;

    private Button primaryButton;
    private Button secondaryButton;
    private ListView listView;

    private int offsetY = 0;

    public CourseMoreDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_main_more_dialog);
        initWindow();
        initView();
    }

    private void initWindow() {
        WindowManager.LayoutParams window = this.getWindow().getAttributes();
        window.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.gravity = Gravity.TOP;
        // Reads the current offset field, so this must run again after show changes it.
        window.y=this.offsetY;
        getWindow().setAttributes(window);
    }

    //初始化组件
    private void initView(){
        listView=(ListView)this.findViewById(R.id.course_more_listview);
        primaryButton=(Button) this.findViewById(R.id.course_more_is_selected);
        secondaryButton=(Button)this.findViewById((R.id.course_more_is_selected2));
    }

    /**
     * listView and both buttons come from onCreate, so the dialog must be created before this is
     * called.
     */
    public void show(int offsetY,List<Course> courses,int selectedPosition,CourseMoreAdapter.OnCourseClickListener onItemClickListener){

        this.offsetY=offsetY;
        this.courses=courses;

        CourseMoreAdapter adapter=new CourseMoreAdapter(courses,getContext(),selectedPosition,onItemClickListener,this);
        listView.setAdapter(adapter);

        // Example with a 600 px dialog height and a 20 px margin on a 1920 px display: an offset
        // of 1000 leaves 920 px, so the dialog opens at 1000. An offset of 1500 leaves only 420
        // px, so the offset becomes 1500 - 600 - 20 = 880 and the dialog sits above.
        if(getWindow().getWindowManager().getDefaultDisplay().getHeight()-offsetY> getContext().getResources().getDimensionPixelSize(R.dimen.course_more_dialog_height)){
            primaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setVisibility(View.GONE);
        }
        else{
            //向上计算偏移量
            this.offsetY=offsetY-getContext().getResources().getDimensionPixelSize(R.dimen.course_more_dialog_height)-getContext().getResources().getDimensionPixelSize(R.dimen.course_more_dialog_margin);

            primaryButton.setVisibility(View.GONE);
            secondaryButton.setVisibility(View.VISIBLE);
        }

        initWindow();
    }

}
