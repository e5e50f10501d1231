package sda.assistente.ai;

/** evaluate names this module's type only; nothing calls a member of it. */
public class escala {
}
