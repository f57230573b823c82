/*
 * Holds one yellow-page entry, either a department or a person, as a row of the t_yellowpage table
 * keyed by ypid, and turns service-side TYellowPage objects into such rows. convertList walks the
 * input list and builds one entity per item. For each item it joins the fax, mail and phone lists
 * into semicolon-separated strings, replaces absent numbers with defaults, checks the department
 * letter against the static depart_char alphabet through normalizeDepChar, and derives a pinyin
 * search key from the name. Because depart_char is static, a change made through setDepart_char
 * applies to every later conversion.
 */
package com.belnevia.wisedu.activity.yellowpage;

import android.text.TextUtils;

import com.belnevia.scc.api.open.yellowpage.TYellowPage;
import com.belnevia.sdk.db.annotation.Id;
import com.belnevia.sdk.db.annotation.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;
import unnamed.PinyinUtil;

@Table(name = "t_yellowpage")
public class YellowPageEntity implements Serializable {

    /**
     * Primary key column; convertList fills it with the decimal text of the service id.
     */
    @Id(column = "ypid")
    private String ypid;
    /**
     * Department grouping letter; after conversion it holds either a value found in depart_char or
     * "~".
     */
    private String dep_char;
    private String extension;
    private String fax;
    private String function;
    private String url_home;
    private long isdelete;
    private String name;
    /**
     * Sort order copied from the service order value, 0 when absent.
     */
    private long px;
    private String mail;
    private String tel;
    private long update_time;
    /**
     * Parent reference; convertList stores -1 when the service gives none, while the other numeric
     * fields default to 0.
     */
    private long parent_id;
    private String school_id;
    private String address;
    private long avater_id;
    private String code;
    //在部门或人数之间做标识
    private String isDepart;//1部门    0 人员
    //for Index
    private String indexFields;
    /**
     * Shared alphabet of accepted department letters; normalizeDepChar restores this default if it
     * has been set to null or empty.
     */
    private static String depart_char = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuwvxyz";

    /**
     * Copied unchanged from the service item's parentDeparts.
     */
    private String parentDeparts;

    public String getYpid() {
        return ypid;
    }

    public void setYpid(String ypid) {
        this.ypid = ypid;
    }

    public String getIndexFields() {
        return indexFields;
    }

    public void setIndexFields(String indexFields) {
        this.indexFields = indexFields;
    }

    public String getIsDepart() {
        return isDepart;
    }

    public void setIsDepart(String isDepart) {
        this.isDepart = isDepart;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getAvater_id() {
        return avater_id;
    }

    public void setAvater_id(long avater_id) {
        this.avater_id = avater_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDep_char() {
        return dep_char;
    }

    public void setDep_char(String dep_char) {
        this.dep_char = dep_char;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public String getUrl_home() {
        return url_home;
    }

    public void setUrl_home(String url_home) {
        this.url_home = url_home;
    }

    public long getIsdelete() {
        return isdelete;
    }

    public void setIsdelete(long isdelete) {
        this.isdelete = isdelete;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPx() {
        return px;
    }

    public void setPx(long px) {
        this.px = px;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public long getParent_id() {
        return parent_id;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public static String getDepart_char() {
        return depart_char;
    }

    /**
     * Replaces the alphabet for every later normalizeDepChar call, not just for one instance.
     */
    public static void setDepart_char(String depart_char) {
        YellowPageEntity.depart_char = depart_char;
    }

    public String getParentDeparts() {
        return parentDeparts;
    }

    public void setParentDeparts(String parentDeparts) {
        this.parentDeparts = parentDeparts;
    }


    //////////helper method///////////////////////////

    /**
     * 转换成系统内数据结构YellowPageEntity
     *
     * @param m      TYellowPage列表
     * @param result 返回的中间结果
     */
    public static List<YellowPageEntity> convertList(List<YellowPageEntity> result, List<TYellowPage> m) {
        // A list passed in by the caller is emptied and refilled, so its earlier contents are lost
        // and the same object is returned; null gets a fresh list.
        if (result == null) {
            result = new ArrayList<YellowPageEntity>();
        } else {
            result.clear();
        }
        // Null input yields an empty list rather than null.
        if (m != null) {
            int size = m.size();
            for (int i = 0; i < size; i++) {
                YellowPageEntity ype = new YellowPageEntity();
                ype.setAddress(m.get(i).getAddress());
                // The id is unboxed with no null check, so each item needs one; an id of 42 is
                // stored as "42".
                ype.setYpid(String.valueOf(m.get(i).getId().longValue()));
                // A null avatar id becomes 0.
                ype.setAvater_id((m.get(i).getAvatarId()==null)?0:m.get(i).getAvatarId());
                ype.setDep_char(normalizeDepChar(m.get(i).getDepChar()));
                ype.setExtension(m.get(i).getExtension());
                ype.setParentDeparts(m.get(i).getParentDeparts());
                // Faxes are joined with ";" only between items: ["a","b","c"] gives "a;b;c", a
                // one-item list gives "a" and an empty list gives "". A null list leaves the fax
                // field null. Mails and phones below follow the same rule.
                if (m.get(i).getFaxs() != null) {
                    StringBuffer fa = new StringBuffer();
                    int lent = m.get(i).getFaxs().size();
                    int end = lent - 1;
                    for (int j = 0; j < lent; j++) {
                        fa.append(m.get(i).getFaxs().get(j));
                        if (j < end) {
                            fa.append(";");
                        }
                    }
                    ype.setFax(fa.toString());
                }
                ype.setFunction(m.get(i).getFunctions());
                ype.setUrl_home(m.get(i).getUrl());
                // A null delete flag becomes 0.
                ype.setIsdelete((m.get(i).getIsDelete() == null) ? 0 : m.get(i).getIsDelete() );
                if (m.get(i).getMails() != null) {
                    StringBuffer fa = new StringBuffer();
                    int lent = m.get(i).getMails().size();
                    int end = lent - 1;
                    for (int j = 0; j < lent; j++) {
                        fa.append(m.get(i).getMails().get(j));
                        if (j < end) {
                            fa.append(";");
                        }
                    }
                    ype.setMail(fa.toString());
                }
                ype.setName(m.get(i).getName());
                ype.setPx(((m.get(i).getOrder() == null) ? 0 : m.get(i).getOrder()));
                if (m.get(i).getTels() != null) {
                    StringBuffer fa = new StringBuffer();
                    int lent = m.get(i).getTels().size();
                    int end = lent - 1;
                    for (int j = 0; j < lent; j++) {
                        fa.append(m.get(i).getTels().get(j));
                        if (j < end) {
                            fa.append(";");
                        }
                    }
                    ype.setTel(fa.toString());
                }
                ype.setUpdate_time((m.get(i).getUpdateTime() == null) ? 0 : m.get(i).getUpdateTime());

                ype.setParent_id((m.get(i).getParentId() == null) ? -1 : m.get(i).getParentId());
                // Stored as text: a null flag becomes "0", and a flag of 1 becomes "1".
                ype.setIsDepart(String.valueOf(((m.get(i).getIsDepart() == null) ? 0 : m.get(i).getIsDepart())));

                //add indexField
                ype.setIndexFields(PinyinUtil.toPinyinIndex(m.get(i).getName()));
                // end
                AppLogger.getInstance().logDebug("ype.getYpid()==" + ype.getYpid() + "===ype.getIsdelete()===" + ype.getIsdelete() + "====ype.getName()===" + ype.getName());
                // Entries are appended in input order, with no check for repeated ypid values.
                result.add(ype);
            }
        }
        return result;
    }

    /**
     * Returns depChar when it occurs in depart_char, otherwise "~". indexOf matches substrings, so
     * "B" is kept and so is "AB", while "3", an empty string or null give "~".
     */
    private static String normalizeDepChar(String depChar) {
        String normalized = "~";

        // Restores the built-in alphabet if a caller cleared it through setDepart_char, so the
        // lookup below never runs against null.
        if (TextUtils.isEmpty(depart_char)) {
            depart_char = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuwvxyz";
        }

        if (TextUtils.isEmpty(depChar)) {
            normalized = "~";
        } else {
            int index = depart_char.indexOf(depChar);
            if (index == -1) {
                normalized = "~";
            } else {
                normalized = depChar;
            }
        }
        return normalized;
    }

}
