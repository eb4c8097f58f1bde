package app.shared;

/** A small action chosen by kind. */
public final class SwitchAction {
  public final int kind;

  public SwitchAction(int kind) {
    this.kind = kind;
  }
}
