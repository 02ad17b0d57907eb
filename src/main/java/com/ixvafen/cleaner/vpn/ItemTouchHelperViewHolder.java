package com.ixvafen.cleaner.vpn;

/**
 * 接口 仅定义交互方法
 */
public interface ItemTouchHelperViewHolder {

  /**
   * ItemTouchHelper控制后调用来实现item交互视觉效果的变化
   */
  void onItemSelected();


  /**
   * 在ItemTouchHelper控制后调用来实现item交互后视觉效果的恢复
   */
  void onItemClear();
}
