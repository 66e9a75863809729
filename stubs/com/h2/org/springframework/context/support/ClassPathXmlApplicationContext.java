/*
 * Stand-in for the XML application context of the small Spring port for Android
 * (com.h2.org.springframework), which no registry serves. See AbstractApplicationContext.
 */
package com.h2.org.springframework.context.support;

public abstract class ClassPathXmlApplicationContext extends AbstractApplicationContext {
}
