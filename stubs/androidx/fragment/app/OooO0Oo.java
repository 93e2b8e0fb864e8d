// Stand-in for the minified fragment library's animation record (the app names the shrunk class;
// that fragment version is not on the pom): the special effect of an animated view, which
// AnimationCallback hands on to GameEventTask to complete.
package androidx.fragment.app;

public class OooO0Oo extends OooO0o0 {
}
