// Stands in for Material's ShadowRenderer/elevation overlay held in a drawable state.
package app.shadow;

public class ShadowProvider {
}
