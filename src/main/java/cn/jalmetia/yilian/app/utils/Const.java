/*
 * Groups app constants; PAY_FINISH's toString() serves as a broadcast action.
 */
package cn.jalmetia.yilian.app.utils;

public class Const {
    public enum Action { PAY_FINISH }
}
