package service;

/** Stand-in for a media service wrapper: the listener it forwards time updates to. */
public class ServiceFacade {
    public Object delegate;
}
