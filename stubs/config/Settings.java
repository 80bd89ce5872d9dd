// Stand-in for an unidentified library's settings value
package config;

public class Settings {
}
