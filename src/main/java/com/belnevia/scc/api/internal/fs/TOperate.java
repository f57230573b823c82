/*
 * Gives each of four operations a fixed int code from 0 to 3; findByValue turns a code back into
 * its constant and returns null for any other code.
 */
package com.belnevia.scc.api.internal.fs;

/**
 * 操作
 */
public  enum TOperate {
  RESIZE(0),
  /**
   * 剪裁
   */
  CROP(1),
  /**
   * 旋转
   */
  ROTATE(2),
  /**
   * 水印
   */
  WATERMARK(3);

  private final int value;

  private TOperate(int value) {
    this.value = value;
  }

  public int getValue() {
    return this.value;
  }

  public static TOperate findByValue(int value)
  {
    switch (value) {
    case 0:
      return RESIZE;
    case 1:
      return CROP;
    case 2:
      return ROTATE;
    case 3:
      return WATERMARK;
    }

    return null;
  }
}
