/*
 * Lets daily-list fragments read the host's scroll offset and term and reset its header.
 */
package unnamed;

import com.belnevia.course.entity.Term;

public interface DailyHost {
    int getScrollOffset();
    void setHeaderOffset(int offset);
    void setSelect(int week);
    int getWeek();
    Term getTerm();
}
