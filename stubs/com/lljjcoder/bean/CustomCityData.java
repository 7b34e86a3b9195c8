// Stand-in for citypickerview (com.lljjcoder.bean.CustomCityData): the project only declares lists of it.
package com.lljjcoder.bean;

public class CustomCityData {
}
