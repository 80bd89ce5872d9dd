package movieinfo;

public interface ActivityReference {
}
