// Stands in for firebase-encoders-json's TimestampEncoder (the Date value encoder).
package app.converter;

public final class DateConverter {
}
