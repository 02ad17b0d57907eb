package com.ixvafen.cleaner.vpn;

/**
 * 接口 仅定义交互方法
 */
public interface ItemTouchHelperAdapter {
  /**
   * Signals that moving has ended. It carries no positions, so implementers track them from
   * onItemMove.
   */
  void onItemMoveCompleted();

/**
 * 当一个item被移到另一个item的位置时调用，通知item的移动
 *
 * @param fromPosition item的开始为位置
 * @param    toPosition   item被移动到的位置
 * @return 如果item已被移动返回true，否则返回false
 */
  boolean onItemMove(int fromPosition, int toPosition);

  /**
   * 当一个item被滑动过时调用,通知item的移除
   *
   * @param position 被回收的item的位置
   */
  void onItemDismiss(int position);
}
