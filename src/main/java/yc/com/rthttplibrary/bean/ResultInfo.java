package yc.com.rthttplibrary.bean;

/**
 * 接口返回的统一格式 {code, msg, data}，code == 1 表示成功
 */
public class ResultInfo<T> {
    public int code;
    public String msg;
    public T data;
}
