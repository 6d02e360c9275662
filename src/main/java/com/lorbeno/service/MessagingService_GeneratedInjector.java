/*
 * Declares the hook through which a MessagingService gets its fields filled.
 */
package com.lorbeno.service;

public interface MessagingService_GeneratedInjector {
  void injectMessagingService(MessagingService messagingService);
}
