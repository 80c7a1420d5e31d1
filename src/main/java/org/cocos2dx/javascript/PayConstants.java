/*
 * Mutable static fields that the other classes read and write as shared state. None of them is
 * final, so values such as adShowTime and clickNum stay 0 until something assigns them.
 */
package org.cocos2dx.javascript;

public class PayConstants {
    // 广告控制开关和渠道
    public static boolean kaiguan = true;
    public static String qudao = "huawei";
    // 服务器下发的广告参数
    public static int adStatus = 0;
    public static int adShowTime = 0;
    /**
     * NativeInsertActivity.click compares its counter against this value; at 0, every click opens
     * the insert.
     */
    public static int clickNum = 0;
    public static int nativeTime = 0;
    public static int plan = 0;
    // 是否刚启动
    public static boolean isFirst = true;
    // 是否同意用户协议
    public static boolean isShowAd = false;
    public static boolean bReward = false;
    // 是否开放支付
    public static boolean bOrder = true;
    // 商品ID，在AG控制台查看（占位）
    public static String[] productId = {"product_001"};
    // 隐私政策链接（占位）
    public static String yinsiurl = "https://example.com/privacy.html";
    // 华为广告测试位ID
    public static String bannerId = "testw6vs28auh3";
    public static String nativeId = "testy63txaom86";
    public static String rewardId = "testx9dtjwj8hp";
}
