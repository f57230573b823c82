/*
 * Shared string constants naming the announcement business systems and the default topic id used
 * by announcement code.
 */
package com.belnevia.scc.api.internal.announcement;

public class AnnouncementConstants {
  /**
   * 公告中心业务系统名称
   */
  public static final String BIZ_SYS_ANNC = "annc";

  /**
   * 公告消息广播业务系统名称
   */
  public static final String BIZ_SYS_ANNC_MESSAGE = "annc-message";

  /**
   * 公告中心默认话题ID
   */
  public static final String VGROUP_ANNOUNCEMENT = "announcement";

}
