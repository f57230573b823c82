/*
 * String constants with the values news, news-message and news-icon, for use by other code.
 */
package com.belnevia.scc.api.internal.news;

public class NewsConstants
{
  public static final String BIZ_SYS_NEWS = "news";
  public static final String BIZ_SYS_NEWS_MESSAGE = "news-message";
  public static final String BIZ_SYS_NEWS_ICON = "news-icon";
}
