package com.galtador.hv.common.monitoring.messages;

/**
 * The type Jvm message.
 */
public final class JVMMessage {
}
