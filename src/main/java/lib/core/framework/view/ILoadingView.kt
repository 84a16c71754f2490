package lib.core.framework.view

/** 加载状态视图 (callbacks are handed null here) */
interface ILoadingView
