/*
 * Builds a searchable index string from text. Chinese characters in the range U+4E00 to U+9FA5
 * become lowercase toneless pinyin through pinyin4j, using the first reading of each, while runs
 * of other characters are kept as they are behind a leading caret. The result ends with a caret
 * followed by the initials of all converted characters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;
import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

public class PinyinUtil {

    // 汉字先以#占位，其余字符段前加^，之后把#依次替换为拼音，末尾追加各拼音首字母
    public static String toPinyinIndex(String str){
        char chars[] = str.toCharArray();
        String pinyins[] = new String[chars.length];

        HanyuPinyinOutputFormat outputFormat = new HanyuPinyinOutputFormat();

        outputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        outputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        outputFormat.setVCharType(HanyuPinyinVCharType.WITH_V);

        String index = "";
        int len = chars.length;
        List<String> toneString = new ArrayList<String>();

        try{
            for(int i = 0;i < len;i++){
                if(String.valueOf(chars[i]).matches("[\\u4E00-\\u9FA5]+")){
                    pinyins = PinyinHelper.toHanyuPinyinStringArray(chars[i], outputFormat);

                    index+="#";

                    toneString.add(pinyins[0]);
                } else {
                    if((i>0&&String.valueOf(chars[i-1]).matches("[\\u4E00-\\u9FA5]+"))||i==0){
                        index+="^";
                    }
                    index += String.valueOf(chars[i]);
                }
            }
        }catch (BadHanyuPinyinOutputFormatCombination e){
            e.printStackTrace();
        }

        String tone="";
        String tsc="";
        // Walks the converted characters backwards, growing tone into the pinyin suffix from
        // character i onward. replaceFirst always fills the leftmost remaining #, so the first
        // slot gets the shortest suffix. Example: "中国ab" gives "##^ab", then "^guo#^ab", then
        // "^guo^zhongguo^ab", and finally "^zg" is appended.
        for(int i = toneString.size()-1;i >= 0;i--){
            tsc=toneString.get(i).charAt(0)+tsc;
            tone=toneString.get(i)+tone;
            index = index.replaceFirst("#","^"+tone);
        }

        index+="^"+tsc;
        return index;
    }
}
