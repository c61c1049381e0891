/*
 * Formatting helpers for HTML and dates. getNewContent rewrites img tags to fill the page width.
 * The rest convert between Date objects, text and epoch timestamps. times, time and dateToStr take
 * seconds, while StringToDate and its two wrappers take milliseconds. A new SimpleDateFormat is
 * built on each call, using the default time zone and locale.
 */
package com.base.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class FormatUtils {
    /**
     * Jsoup.parse wraps fragments in a full html/head/body document, and toString returns that
     * whole document. On any exception the input comes back unchanged.
     */
    public static String getNewContent(String htmltext){
        try {
            Document doc= Jsoup.parse(htmltext);
            Elements elements=doc.getElementsByTag("img");
            for(Element element:elements){
                element.attr("width","100%").attr("height","auto");
            }

            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }


    }
    //将Date型转换成字符串
    public static String dateToString(Date date, String type){

        String dateType=null;
        // type must be exactly "SHORT", "MEDIUM" or "FULL". Any other value returns null, and a
        // null type throws NullPointerException.
        if(type.equals("SHORT")){
            dateType = DateFormat.getDateInstance(DateFormat.SHORT).format(date);
        }else if(type.equals("MEDIUM")){
            dateType = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
        }else if(type.equals("FULL")){
            dateType = DateFormat.getDateInstance(DateFormat.FULL).format(date);
        }
        return dateType;
    }

    public static String times(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // time is seconds since the epoch and must fit in an int. The multiply by 1000L happens in
        // long, so "1500000000" becomes 1500000000000 ms without overflow.
        return sdr.format(new Date(Integer.parseInt(time) * 1000L));
    }
    public static String time(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        return sdr.format(new Date(Integer.parseInt(time) * 1000L));
    }


    //将字符串(dateStr)转换成Date型
    public static Date stringToDate(String dateStr){

        SimpleDateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd mm:ss");
        try {
            formatTime.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The returned Date comes from java.sql.Date.valueOf. It accepts only yyyy-[m]m-[d]d text
        // and throws IllegalArgumentException for anything else.
        return java.sql.Date.valueOf(dateStr);
    }


    /**
     * 将时间戳转成日期及分秒
     * @param timeStr
     * @return
     */
    public static String getFormatTime(String timeStr){
    return StringToDate(timeStr,"yyyy-MM-dd mm:ss");
    }

    /**
     * 将时间戳转成日期
     * @param timeStr
     * @return
     */
    public static String getFormatTimeNoMin(String timeStr){
        return StringToDate(timeStr,"yyyy-MM-dd");
    }

    /**
     * timeStr is parsed as milliseconds since the epoch. Non-numeric text throws
     * NumberFormatException.
     */
    public static String StringToDate(String timeStr,String dateFormatStr) {
        SimpleDateFormat format = new SimpleDateFormat(dateFormatStr);
        return format.format(new Date(Long.parseLong(timeStr)));
    }

    /**
     * time is seconds since the epoch, as in time().
     */
    public static String dateToStr(String time){
        //使用SimpleDateFormat来进行拼装
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        //通过format方法转换成String
        return formatter.format(new Date(Long.parseLong(time) * 1000L));
    }
}
