package app.store;

public final class WorkDependency {
    public final String prerequisiteId;
    public final String workId;

    public WorkDependency(String workId, String prerequisiteId) {
        jd.a_2.p(prerequisiteId, "prerequisiteId");
        this.workId = workId;
        this.prerequisiteId = prerequisiteId;
    }
}
