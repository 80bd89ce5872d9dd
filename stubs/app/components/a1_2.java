// Stands in for firebase-components' ComponentContainer as R8 named it (what the A/B testing registrar reads from).
package app.components;

public class a1_2 {
}
