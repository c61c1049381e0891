# Sourced by .ci/run and .ci/start: starts the stand-in server (stubs/server) in the background on 127.0.0.1:8360,
# logging to stubs/server/target/server.log, waits until it answers, and stops it when the calling script exits.
mkdir -p stubs/server/target
mvn -q -B -f stubs/server/pom.xml compile exec:java > stubs/server/target/server.log 2>&1 &
STUB_SERVER_PID=$!
trap 'kill $STUB_SERVER_PID 2>/dev/null || true' EXIT
for i in $(seq 1 180); do
  curl -sf http://127.0.0.1:8360/ >/dev/null 2>&1 && break
  kill -0 $STUB_SERVER_PID 2>/dev/null || { cat stubs/server/target/server.log; exit 1; }
  sleep 1
done
