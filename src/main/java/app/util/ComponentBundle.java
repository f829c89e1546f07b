/*
 * Immutable holder for seven components, copied from the a through g slots of an m3_2 builder by
 * casting each one to its field's type.
 */
package app.util;

public final class ComponentBundle {
  public final PrimaryComponent primaryComponent;

  public final SecondaryComponent secondaryComponent;

  public final ModelType tertiaryComponent;

  public final CipherComponent cipherComponent;

  public final KeyComponent keyComponent;

  public final ImmutableList dataComponent;

  public final MetaComponent metaComponent;

  /**
   * A slot holding another type throws ClassCastException here; null slots stay null.
   */
  public ComponentBundle(androidx.appcompat.widget.m3_2 builder) {
      primaryComponent = (PrimaryComponent) builder.a;
      secondaryComponent = (SecondaryComponent) builder.b;
      tertiaryComponent = (ModelType) builder.c;
      cipherComponent = (CipherComponent) builder.d;
      keyComponent = (KeyComponent) builder.e;
      dataComponent = (ImmutableList) builder.f;
      metaComponent = (MetaComponent) builder.g;
  }
}
