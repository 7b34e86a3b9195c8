package com.telrovex.songbeishop.other;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 功能描述：EventBus注解辅助类:该类主要用来表明子类可以遵守EventBus
 */

@Target(ElementType.TYPE) // 接口、类、枚举、注解
@Retention(RetentionPolicy.RUNTIME) // 注解会在class字节码文件中存在，在运行时可以通过反射获取到
public @interface BindEventBus {
}
