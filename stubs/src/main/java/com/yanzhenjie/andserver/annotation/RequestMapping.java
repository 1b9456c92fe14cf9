// Stand-in for AndServer 1.x (com.yanzhenjie:andserver, not served by any registry): the methods a handler takes.
package com.yanzhenjie.andserver.annotation;

import com.yanzhenjie.andserver.RequestMethod;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RequestMapping {
    RequestMethod[] method() default {RequestMethod.GET, RequestMethod.POST};
}
