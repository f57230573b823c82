/*
 * Converts score JSON into mark entities, and parses captcha JSON straight into TCaptcha.
 * parseAllMarks reads one TScores object and builds one YearMark per year entry, each holding one
 * Mark per score, with course, type, credit and result copied across.
 */
package unnamed;

import com.belnevia.mark.entity.AllMark;
import com.belnevia.mark.entity.Mark;
import com.belnevia.mark.entity.YearMark;
import com.belnevia.scc.api.open.score.TCaptcha;
import com.belnevia.scc.api.open.score.TScore;
import com.belnevia.scc.api.open.score.TScores;
import com.belnevia.scc.api.open.score.TYearAndScores;

import java.util.ArrayList;
import java.util.List;

public class MarkParser {
    public static AllMark parseAllMarks(String json) {
        AllMark allMark = new AllMark();
        TScores tScores = JsonParser.getInstance().fromJson(json, TScores.class);
        allMark.setComment(tScores.getComment());
        allMark.setCredit(tScores.getTotalCredit());

        List<YearMark> yearMarks = new ArrayList<YearMark>();
        List<TYearAndScores> yearAndScores = tScores.getYearAndScores();
        if (yearAndScores != null) {
            for (TYearAndScores yearAndScore : yearAndScores) {
                YearMark yearMark = new YearMark();
                List<TScore> scores = yearAndScore.getScores();
                yearMark.setYear(yearAndScore.getYear());
                // Each year gets the overall comment, not one of its own.
                yearMark.setComment(tScores.getComment());

                List<Mark> marks = new ArrayList<Mark>();
                for (TScore score : scores) {
                    Mark mark = new Mark();
                    mark.setCourse(score.getCourse());
                    mark.setCourseType(score.getCourseType());
                    mark.setCredit(score.getCredit());
                    mark.setScore(score.getResult());
                    // The user name is written for every score, so the last score read decides it
                    // for its year and for AllMark; a year with no scores leaves its user unset.
                    yearMark.setUser(score.getUname());
                    allMark.setUser(score.getUname());
                    marks.add(mark);
                }
                yearMark.setMarks(marks);
                yearMarks.add(yearMark);
            }
        }
        // With no year entries, AllMark still gets an empty, non-null year list.
        allMark.setYearMarks(yearMarks);
        return allMark;
    }


    public static TCaptcha parseCaptcha(String json) {
        return JsonParser.getInstance().fromJson(json, TCaptcha.class);
    }
}
